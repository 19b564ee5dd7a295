// Stand-in for the web auto-test report builder, which is outside this repo: reads the data that
// the service wrote to ../reportData.json and writes dist/vulResults.html showing it.
const fs = require('fs');
const data = JSON.parse(fs.readFileSync('../reportData.json', 'utf8'));
const esc = (v) => String(v == null ? '' : v).replace(/[&<>]/g, (c) => `&#${c.charCodeAt(0)};`);
const info = data.projectInfo || {};
const stats = data.vulStatistics || {};
const rows = (data.vulnerabilityList || []).map((v) => '<tr>' + [v.name, v.level, v.url, v.description, v.solution]
  .map((cell) => `<td>${esc(cell)}</td>`).join('') + '</tr>');
fs.mkdirSync('dist', { recursive: true });
fs.writeFileSync('dist/vulResults.html', `<!DOCTYPE html><html><head><meta charset="utf-8"><title>Web自动化测试报告</title></head><body>
<h1>${esc(info.projectName)}</h1>
<p>${esc(info.targetUrl)} ${esc(info.userName)} ${esc(info.startTime)} ${esc(info.costTime)}</p>
<p>${(data.menuList || []).map(esc).join(' | ')}</p>
<p>high ${esc(stats.high)}, medium ${esc(stats.medium)}, low ${esc(stats.low)}</p>
<table>${rows.join('')}</table>
</body></html>
`);
